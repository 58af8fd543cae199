// Library parts cut out of SettingsClickListener.java (not built: case 3 now calls UserMessagingPlatform.showPrivacyOptionsForm, the public call these UMP internals implement).
import java.util.concurrent.Executor;
                // Every outcome of the privacy options request reaches this listener. Outcomes are
                // posted to the handler, so the listener runs from a later message, never inside
                // onClick itself.
                FormManager formManager = (FormManager) ((LazyProvider) AppComponents.from(settingsActivity4).formManagerProvider).get();
                MainThread.ensure();
                /**
                 * The consent state is read once here, and every branch below uses this same
                 * instance, so the null check on the next line guards all later field reads.
                 */
                ConsentState consentState = (ConsentState) ((LazyProvider) AppComponents.from(settingsActivity4).session).get();
                // With no consent session yet, outcome 4 is reported and nothing else happens.
                if (consentState == null) {
                    MainThread.handler.post(new ListenerNotifier(dismissListener, (byte) 4));
                } else if (consentState.loader.pendingForm.get() != null || consentState.optionsRequirement() == 2) {
                    // Requirement 2 is tested before the pending form, so it reports outcome 6
                    // even when a form is also pending.
                    if (consentState.optionsRequirement() == 2) {
                        MainThread.handler.post(new ListenerNotifier(dismissListener, (byte) 6));
                    } else {
                        // Reached only when the requirement is not 2 and a pending form exists.
                        // The form shown, however, is the form manager's loaded form, not the
                        // pending one.
                        PrivacyForm form = (PrivacyForm) formManager.loadedForm.get();
                        // A pending form may not have finished loading. In that case outcome 7 is
                        // reported instead of waiting.
                        if (form == null) {
                            MainThread.handler.post(new ListenerNotifier(dismissListener, (byte) 7));
                        } else {
                            // No ListenerNotifier is posted on this path; the dismiss listener is
                            // handed to show instead.
                            form.show(settingsActivity4, dismissListener);
                            // This task is queued only after show has been called, on the form
                            // manager's own executor.
                            formManager.executor.execute(new FormTask(formManager, (byte) 15));
                        }
                    }
                } else {
                    // Outcome 5 is always reported on this branch, whether or not a retry follows.
                    MainThread.handler.post(new ListenerNotifier(dismissListener, (byte) 5));
                    if (consentState.updateCalled()) {
                        boolean inProgress;
                        // retryInProgress is read and written only under consentState.lock in this
                        // code, on both the retry path and the logging path.
                        synchronized (consentState.lock) {
                            inProgress = consentState.retryInProgress;
                        }
                        // A retry starts only after an update has been called and while none is
                        // running. The flag is set before the task is queued.
                        if (!inProgress) {
                            synchronized (consentState.lock) {
                                consentState.retryInProgress = true;
                            }
                            // Retry the consent info request in the background
                            AppComponents components = consentState.components;
                            // The retry reuses the request parameters stored on the consent state,
                            // so it repeats the earlier consent info request for this activity.
                            RequestParameters parameters = consentState.requestParameters;
                            RetrySuccessListener successListener = new RetrySuccessListener(consentState);
                            RetryFailureListener failureListener = new RetryFailureListener(consentState, (byte) 5);
                            // The request runs on the components' executor rather than on the main
                            // thread handler. Both retry listeners keep a reference to the same
                            // consent state.
                            RequestTask task = new RequestTask(components, settingsActivity4, parameters, successListener, failureListener, (byte) 10, false);
                            ((Executor) components.executor).execute(task);
                            // Returning here skips the warning below, which logs only when no
                            // retry was started.
                            return;
                        }
                    }
                    // The flags are read again for the log, so they show the state at logging
                    // time.
                    boolean updateCalled = consentState.updateCalled();
                    // The retry is skipped here in two cases: no update has been called yet, or a
                    // retry is already running. Each case shows up in the warning as
                    // updateCalled=false or as retrying=true.
                    boolean retrying;
                    synchronized (consentState.lock) {
                        retrying = consentState.retryInProgress;
                    }
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + retrying);
                }
