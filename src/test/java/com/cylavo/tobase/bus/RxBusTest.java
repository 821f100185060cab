/*
 * Exercises the shared default RxBus. A typed subscription receives only posts of that type until
 * RxSubscriptions disposes it, and a sticky post is replayed to a subscriber that arrives after
 * it.
 */
package com.cylavo.tobase.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylavo.tobase.bus.event.BusEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.junit.Test;

public class RxBusTest {

    @Test
    public void deliversEventsOfTheTypeUntilUnsubscribed() {
        final List<Object> got = new ArrayList<>();
        Disposable d = RxBus.getDefault().toObservable(BusEvent.class).subscribe(got::add);
        RxSubscriptions.add(d);

        BusEvent first = new BusEvent(101, "G1");
        RxBus.getDefault().post(first);
        // The BusEvent-typed observable filters out this Integer post, so the count stays at 1.
        RxBus.getDefault().post(15);
        assertEquals(1, got.size());
        assertEquals("G1", ((BusEvent) got.get(0)).value);

        // remove disposes the subscription as well as dropping it, which the next assertion
        // checks.
        RxSubscriptions.remove(d);
        assertTrue(d.isDisposed());
        RxBus.getDefault().post(new BusEvent(101, "G2"));
        assertEquals(1, got.size());
    }

    @Test
    public void stickyEventReachesALaterSubscriber() {
        RxBus.getDefault().postSticky("latest");
        final List<String> got = new ArrayList<>();
        Disposable d = RxBus.getDefault().toObservableSticky(String.class).subscribe(got::add);
        RxBus.getDefault().post("next");
        d.dispose();
        // The sticky value arrives first, then the normal post made after subscribing.
        assertEquals(2, got.size());
        assertEquals("latest", got.get(0));
    }
}
