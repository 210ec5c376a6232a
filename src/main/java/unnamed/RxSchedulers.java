package unnamed;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread.
 */
public class RxSchedulers {

    /**
     * Use with compose(). Only operators after observeOn run on the main thread.
     */
    public static <T> Observable.Transformer<T, T> ioToMain() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
