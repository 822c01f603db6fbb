/*
 * Writes the email verification outcome into the view model's message: true becomes the sent text
 * and false the not-sent text. It acts on the view model passed to create.
 */
package au.com.cyvetro.gavl.ui.auction;

import io.b.d.d_2;

final class VerificationResultConsumer implements d_2 {
    private final EmailVerificationViewModel viewModel;

    private VerificationResultConsumer(EmailVerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Object v) {

        Boolean sent = (Boolean) v;

        this.viewModel.message.a_(sent ? "Email verification sent" : "Email verification NOT sent");
    }

    public static d_2 create(EmailVerificationViewModel viewModel) {
        return new VerificationResultConsumer((EmailVerificationViewModel) viewModel);
    }
}
