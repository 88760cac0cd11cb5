/*
 * Checks that ConstraintCheckRunnable settles a ConstraintTrackingWorker's own mFuture. With
 * mAreConstraintsUnmet set, the future completes with retry. Otherwise it takes the result of the
 * delegate future it was given. Both cases share one delegate that is already complete, so run
 * settles the worker's future at once and get returns without waiting.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintCheckRunnableTest {
    private static ConstraintTrackingWorker worker() {
        // The parameters use a random id, empty input data, no tags and an executor that runs each
        // task on the calling thread. The other dependencies are null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), parameters);
    }

    @Test
    public void retriesWhenConstraintsAreUnmetElseTakesTheFuture() throws Exception {
        SettableFuture<ListenableWorker.Result> delegate = SettableFuture.create();
        delegate.set(ListenableWorker.Result.success());

        ConstraintTrackingWorker unmet = worker();
        // Setting the flag directly is what picks the retry case, whatever the delegate holds.
        unmet.mAreConstraintsUnmet = true;
        new ConstraintCheckRunnable(unmet, delegate).run();
        assertEquals(ListenableWorker.Result.retry(), unmet.mFuture.get());

        ConstraintTrackingWorker met = worker();
        // Left at its default, the flag lets the delegate's success pass through unchanged.
        new ConstraintCheckRunnable(met, delegate).run();
        assertEquals(ListenableWorker.Result.success(), met.mFuture.get());
    }
}
