/*
 * Backs an email and phone verification screen. It reads or refetches the current profile through
 * AccountManager, requests a phone code and turns the boolean outcome into display text, and sends
 * an email verification whose outcome VerificationResultConsumer writes into message.
 */
package au.com.cyvetro.gavl.ui.auction;

import android.text.TextUtils;

import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.listing.Agent;

import io.b.c_2;
import io.b.i.a_2;

public class EmailVerificationViewModel extends BaseViewModel {

    public a_2<String> message = a_2.g();

    public AccountManager repository;

    public EmailVerificationViewModel(AccountManager repository){
        this.repository = repository;
    }

    public c_2<Agent> getVerifiedUser(){

        Agent user = this.repository.getCurrentProfile();

        // A fully verified profile is returned as is, otherwise it is fetched again.
        if(user.emailVerified && user.phoneNumberVerified)
            return c_2.b(user);

        return this.repository.fetchCurrentUser();
    }

    public c_2<String> requestVerificationCode(String email, String mobile){

        // A null or empty mobile returns the prompt at once without calling the repository; email
        // is not checked.
        if(TextUtils.isEmpty(mobile))
            return c_2.b("Please fill out mobile and then try again.");

        // VerificationMessageMapper turns true into an empty string and false into a retry
        // message.
        return this.repository
                .requestPhoneVerification(email, mobile)
                .d(VerificationMessageMapper.get());
    }

    public void sendEmailVerification(String email){

        this.addDisposable(
            this.repository.requestEmailVerification(email)
                    .b(io.b.h.a_2.b())
                    .a(io.b.a.b.a_2.a())
                    .c(false)
                    .b(VerificationResultConsumer.create( this ))
        );
    }

    public Agent getCurrentUser(){
        return this.repository.getCurrentProfile();
    }
}
