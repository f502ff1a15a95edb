package app.fragment.violation;

import app.runtime.Checks;

import android.app.job.JobParameters;
import android.database.SQLException;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.concurrent.CountDownLatch;

import app.reports.model.ReportPayload;
import app.reports.sending.ReportSender;

import app.transport.EventPriority;
import app.transport.EventTransport;
import app.transport.logging.LogTags;
import app.transport.runtime.DefaultEventTransport;
import app.transport.runtime.SendRuntime;

/**
 * kind picks one of three tasks, and first and second must hold that task's types.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void run() {
        switch (this.kind) {
            // PENALTY_DEATH: logs the violation, then rethrows it on whatever thread runs this.
            case 0:
                String violationMessage = (String) this.first;
                FragmentViolationException violation = (FragmentViolationException) this.second;
                Checks.checkParameterNotNull(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + violationMessage, violation);
                throw violation;
            // false tells the job scheduler this job needs no reschedule.
            case 1:
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            // Forces a send of pending reports at the highest priority. Only DefaultEventTransport
            // can be forced; any other transport just logs a warning (5 is Log.WARN).
            default:
                ReportSender reportSender = (ReportSender) this.first;
                CountDownLatch latch = (CountDownLatch) this.second;
                reportSender.getClass();
                try {
                    EventTransport<ReportPayload> transport = reportSender.transport;
                    EventPriority priority = EventPriority.HIGHEST;
                    if (transport instanceof DefaultEventTransport) {
                        SendRuntime.getInstance().sender.send(((DefaultEventTransport) transport).context.withPriority(priority), 1);
                    } else {
                        String tag = LogTags.tagFor("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", new Object[]{transport}));
                        }
                    }
                } catch (SQLException e) {
                    // A failed send is ignored; the latch is released either way.
                }
                // Runs after a send or an SQLException, so anyone waiting on the latch is released
                // in both cases.
                latch.countDown();
                return;
        }
    }
}
