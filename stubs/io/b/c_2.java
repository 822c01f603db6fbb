/*
 * Stands in for RxJava 2's Observable under its shrunk name io.b.c_2, with the shrunk members the code calls
 * and the few real ones it also calls on the same values; every operator hands on to RxJava 3's Observable.
 */
package io.b;

import io.b.b.b_2;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Wraps an RxJava 3 Observable in source and offers RxJava 2's Observable operators under shrunk
 * names, with real-name aliases for a few of them; the operators build a new c_2 around RxJava 3's
 * result, and the subscribe methods that return a b_2 wrap RxJava 3's Disposable so that dispose
 * and isDisposed reach it.
 */
public class c_2<T> {
    final Observable<T> source;

    protected c_2(Observable<T> source) {
        this.source = source;
    }

    static b_2 disposable(final Disposable d) {
        return new b_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }

    // create
    public static <T> c_2<T> a(final e_2<T> onSubscribe) {
        // The emitter handed to onSubscribe offers only onNext, onError, onComplete and isDisposed
        // in this stub, unlike RxJava 2's ObservableEmitter, which also has setCancellable,
        // setDisposable, serialize and tryOnError.
        return new c_2<>(Observable.<T>create(emitter -> onSubscribe.a(new d_2<>(emitter))));
    }

    // defer
    public static <T> c_2<T> a(final Callable<? extends c_2<? extends T>> supplier) {
        return new c_2<>(Observable.<T>defer(() -> supplier.call().source));
    }

    // fromCallable
    public static <T> c_2<T> c(Callable<? extends T> callable) {
        return new c_2<>(Observable.<T>fromCallable(callable));
    }

    // fromIterable
    public static <T> c_2<T> a(Iterable<? extends T> items) {
        return new c_2<>(Observable.<T>fromIterable(items));
    }

    // zip
    public static <T, R> c_2<R> a(final Iterable<? extends c_2<? extends T>> sources,
            final io.b.d.e_2<? super Object[], ? extends R> zipper) {
        return new c_2<>(Observable.<T, R>zip(() -> {
            List<ObservableSource<? extends T>> list = new ArrayList<>();
            for (c_2<? extends T> s : sources) {
                list.add(s.source);
            }
            return list.iterator();
        }, zipper::a));
    }

    // interval
    public static c_2<Long> a(long period, TimeUnit unit) {
        return new c_2<>(Observable.interval(period, unit));
    }

    // just
    public static <T> c_2<T> b(T item) {
        return new c_2<>(Observable.just(item));
    }

    // error
    public static <T> c_2<T> b(Throwable error) {
        return new c_2<>(Observable.<T>error(error));
    }

    // merge
    public static <T> c_2<T> b(c_2<? extends T> first, c_2<? extends T> second) {
        return new c_2<>(Observable.<T>merge(first.source, second.source));
    }

    // combineLatest
    public static <T1, T2, T3, R> c_2<R> a(c_2<T1> first, c_2<T2> second, c_2<T3> third,
            final io.b.d.f_2<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return new c_2<>(Observable.<T1, T2, T3, R>combineLatest(first.source, second.source, third.source, combiner::a));
    }

    // combineLatest
    public static <T1, T2, R> c_2<R> a(c_2<T1> first, c_2<T2> second,
            final BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return new c_2<>(Observable.<T1, T2, R>combineLatest(first.source, second.source, combiner::apply));
    }

    // subscribeOn
    public c_2<T> b(Scheduler scheduler) {
        return new c_2<>(source.subscribeOn(scheduler));
    }

    public c_2<T> subscribeOn(Scheduler scheduler) {
        return b(scheduler);
    }

    // observeOn
    public c_2<T> a(Scheduler scheduler) {
        return new c_2<>(source.observeOn(scheduler));
    }

    public c_2<T> observeOn(Scheduler scheduler) {
        return a(scheduler);
    }

    // onErrorReturnItem
    public c_2<T> c(T item) {
        return new c_2<>(source.onErrorReturnItem(item));
    }

    // flatMap
    public <R> c_2<R> c(final io.b.d.e_2<? super T, ? extends c_2<? extends R>> mapper) {
        return new c_2<>(source.<R>flatMap(t -> mapper.a(t).source));
    }

    // map
    public <R> c_2<R> d(io.b.d.e_2<? super T, ? extends R> mapper) {
        return new c_2<>(source.<R>map(mapper::a));
    }

    // doOnNext
    public c_2<T> a(io.b.d.d_2<? super T> onNext) {
        return new c_2<>(source.doOnNext(onNext::a));
    }

    // doOnDispose
    public c_2<T> a(io.b.d.a_2 onDispose) {
        return new c_2<>(source.doOnDispose(onDispose::a));
    }

    // distinct
    public <K> c_2<T> a(io.b.d.e_2<? super T, K> keySelector) {
        return new c_2<>(source.<K>distinct(keySelector::a));
    }

    // concatWith
    public c_2<T> b(c_2<? extends T> other) {
        return new c_2<>(source.concatWith(other.source));
    }

    // distinctUntilChanged
    public c_2<T> a(BiPredicate<? super T, ? super T> comparer) {
        return new c_2<>(source.distinctUntilChanged(comparer::test));
    }

    // distinctUntilChanged
    public c_2<T> d() {
        return new c_2<>(source.distinctUntilChanged());
    }

    // debounce
    public c_2<T> b(long timeout, TimeUnit unit) {
        return new c_2<>(source.debounce(timeout, unit));
    }

    // delay
    public c_2<T> c(long time, TimeUnit unit) {
        return new c_2<>(source.delay(time, unit));
    }

    // delaySubscription
    public c_2<T> d(long time, TimeUnit unit) {
        return new c_2<>(source.delaySubscription(time, unit));
    }

    // toList
    public j_2<List<T>> f() {
        return new j_2<>(source.toList());
    }

    // subscribe
    public b_2 b(io.b.d.d_2<? super T> onNext) {
        return disposable(source.subscribe(onNext::a));
    }

    public b_2 subscribe(io.b.d.d_2<? super T> onNext) {
        return b(onNext);
    }

    // subscribe
    public b_2 a(io.b.d.d_2<? super T> onNext, io.b.d.d_2<? super Throwable> onError) {
        return disposable(source.subscribe(onNext::a, onError::a));
    }

    public T blockingFirst() {
        return source.blockingFirst();
    }

    // subscribe
    public b_2 e() {
        return disposable(source.subscribe());
    }

    // subscribe
    public void a(final g_2<? super T> observer) {
        source.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.a(disposable(d));
            }

            @Override
            public void onNext(T value) {
                observer.a_(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.a(error);
            }

            @Override
            public void onComplete() {
                observer.l_();
            }
        });
    }
}
