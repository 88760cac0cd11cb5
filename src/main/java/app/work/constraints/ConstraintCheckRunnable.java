package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintCheckRunnable implements Runnable {
    public final c.d.c.a.a.a_2 future;
    public final ConstraintTrackingWorker worker;

    public ConstraintCheckRunnable(ConstraintTrackingWorker constraintTrackingWorker, c.d.c.a.a.a_2 future) {
        this.worker = constraintTrackingWorker;
        this.future = future;
    }

    // Retries the worker when its constraints are unmet, otherwise hands the future over to it.
    @Override
    public void run() {
        // Reads the worker's flag and hands over the future under one lock on worker.g, so the
        // flag cannot change between the check and the action.
        synchronized (this.worker.g) {
            if (this.worker.h_2) {
                this.worker.b();
            } else {
                this.worker.i.m(this.future);
            }
        }
    }
}
