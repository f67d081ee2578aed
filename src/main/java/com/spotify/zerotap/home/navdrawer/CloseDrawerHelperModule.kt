/*
 * Shares one PublishSubject between two views of it: a read-only Observable made with hide(), and
 * a lambda that emits Unit on each call, so callers can signal or watch drawer closes without
 * holding the subject itself.
 */
package com.spotify.zerotap.home.navdrawer

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object CloseDrawerHelperModule {

    fun asObservable(closeDrawerHelper: PublishSubject<Unit>): Observable<Unit> {
        return closeDrawerHelper.hide()
    }

    fun bindDrawerCloser(closeDrawerHelper: PublishSubject<Unit>): () -> Unit {
        // A PublishSubject only delivers to observers subscribed at the moment of emission, so a
        // signal sent before anyone subscribes is lost.
        return { closeDrawerHelper.onNext(Unit) }
    }

    fun createCloseDrawerHelper(): PublishSubject<Unit> = PublishSubject.create<Unit>()
}
