// Library parts cut out of TaskContinuation.java (not built: the app calls the real libraries instead).
    /**
     * host stays null here; create assigns it right after construction.
     */
    public TaskContinuation(Object payload, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.payload = payload;
    }

            case 0: {
                OrderedValue value = (OrderedValue) object;
                return ((TaskContinuation) create((Continuation) object1, value)).invokeSuspend(unit);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create((Continuation) object1, scope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create((Continuation) object1, scope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create((Continuation) object1, scope)).invokeSuspend(unit);
                throw null;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) object;
                return ((TaskContinuation) create((Continuation) object1, scope)).invokeSuspend(unit);
            }

            }
            case 8: {
                Preferences preferences = (Preferences) object;
                return ((TaskContinuation) create((Continuation) object1, preferences)).invokeSuspend(unit);
            }
            case 9: {
                PreferenceMap map = (PreferenceMap) object;
                return ((TaskContinuation) create((Continuation) object1, map)).invokeSuspend(unit);
            }
            default: {
                PreferenceMap map = (PreferenceMap) object;
                return ((TaskContinuation) create((Continuation) object1, map)).invokeSuspend(unit);

            case 0: {
                TaskContinuation taskContinuation = new TaskContinuation((OrderedValue) payload, continuation, (byte) 0);
                taskContinuation.host = object;
                return taskContinuation;
            }
            case 1: {
                TaskContinuation taskContinuation = new TaskContinuation((Action) payload, continuation, (byte) 1);
                taskContinuation.host = object;
                return taskContinuation;
            }
            case 2: {
                TaskContinuation taskContinuation = new TaskContinuation((LifecycleOwnerScope) payload, continuation, (byte) 2);
                taskContinuation.host = object;
                return taskContinuation;
            }
            case 3: {
                TaskContinuation taskContinuation = new TaskContinuation((DeferredTask) payload, continuation, (byte) 3);
                taskContinuation.host = object;
                return taskContinuation;
            }
            case 4: {
                TaskContinuation taskContinuation = new TaskContinuation((CoroutineFunction) payload, continuation, (byte) 4);
                taskContinuation.host = object;
                return taskContinuation;
            }

            case 8: {
                TaskContinuation taskContinuation = new TaskContinuation((Set) payload, continuation, (byte) 8);
                taskContinuation.host = object;
                return taskContinuation;
            }
            case 9: {
                TaskContinuation taskContinuation = new TaskContinuation((String) payload, continuation, (byte) 9);
                taskContinuation.host = object;
                return taskContinuation;
            }
            default: {
                TaskContinuation taskContinuation = new TaskContinuation((PreferenceEntry) payload, continuation, (byte) 10);
                taskContinuation.host = object;
                return taskContinuation;
            }

                case 0: {
                    Results.throwOnFailure(result);
                    OrderedValue value = (OrderedValue) host;
                    // True only if host is a TaggedValue whose order does not exceed the
                    // payload's. Orders 3 against 5 give true; 6 against 5 give false.
                    return value instanceof TaggedValue && value.order <= ((OrderedValue) payload).order;
                }
                case 1: {
                    CoroutineScope scope = (CoroutineScope) host;
                    Results.throwOnFailure(result);
                    CoroutineContext coroutineContext = scope.getCoroutineContext();
                    Action action = (Action) payload;
                    try {
                        // Lets the compiler accept the catch below.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptState state = new InterruptState();
                        // Registers state on the scope's job so that cancelling the parent
                        // interrupts the blocking action, as the message below reports.
                        state.cancelHandle = Jobs.onCompletion(Jobs.jobOf(coroutineContext), true, state);
                        Unsafe unsafe;
                        long offset;
                        int current;
                        // Leaves the loop when the state is 0, confirmed by compare-and-swap, or
                        // when it is 2 or 3. Any other value goes to invalidState.
                        do {
                            unsafe = UnsafeAccess.UNSAFE;
                            offset = InterruptState.STATE_OFFSET;
                            current = unsafe.getIntVolatile(state, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptState.invalidState(current);
                                    throw null;
                                }
                                break;
                            }
                        } while (!unsafe.compareAndSwapInt(state, offset, current, 0));
                        try {
                            action.run();
                        } finally {
                            // Runs even if action throws, so the interrupt hook is always cleared.
                            state.clearInterrupt();
                        }
                        return unit;
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 2: {
                    Results.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) host;
                    LifecycleOwnerScope lifecycleScope = (LifecycleOwnerScope) payload;
                    AppLifecycle lifecycle = lifecycleScope.lifecycle;
                    // The observer is added only at or past INITIALIZED; otherwise the scope's
                    // job, when present, is cancelled instead.
                    if (((AppLifecycleRegistry) lifecycle).currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        JobHandle job = (JobHandle) scope.getCoroutineContext().get(ContextKeys.JOB);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                }
                case 3: {
                    Results.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) host;
                    throw null;
                }
                case 4: {
                    Results.throwOnFailure(result);
                    ContextElement element = ((CoroutineScope) host).getCoroutineContext().get(ContextKeys.DISPATCHER);
                    Dispatcher dispatcher = (Dispatcher) element;
                    Object value;
                    CompletableResult deferred = Deferreds.create();
                    CoroutineFunction block = (CoroutineFunction) payload;
                    ForwardingBlock forwardingBlock = new ForwardingBlock(deferred, block, null, (byte) 5);
                    // Starts the block undispatched on the context's dispatcher in a detached
                    // scope. It forwards its outcome into deferred, and this thread then waits on
                    // it.
                    CommonUtils.launch(DetachedScope.INSTANCE, dispatcher, StartMode.UNDISPATCHED, forwardingBlock);
                    // While deferred is pending, an AwaitBlock runs through BlockingRunner. An
                    // interrupt only restarts the wait and never ends it. If deferred is already
                    // complete, its value is read directly.
                    while (deferred.state() instanceof PendingState) {
                        try {
                            // Lets the compiler accept the catch below.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            value = BlockingRunner.run(dispatcher, new AwaitBlock(deferred, null, (byte) 6));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return value;
                    }
                    value = deferred.completedValue();
                    return value;
                }

                }
                case 8: {
                    Results.throwOnFailure(result);
                    // Returns true for MigrationKeys.ALL, or when at least one requested key is
                    // missing from the stored names. An empty request gives false.
                    boolean found = false;
                    Iterable keys = (Iterable) ((Preferences) host).asMap().keySet();
                    ArrayList names = new ArrayList<>(CollectionHelpers.sizeOrDefault(keys, 10));
                    for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                        names.add(key.name);
                    }
                    Set set = (Set) payload;
                    if (set != MigrationKeys.ALL) {
                        Iterable wanted = (Iterable) set;
                        if (!(wanted instanceof Collection) || !((Collection) wanted).isEmpty()) {
                            Iterator iterator = wanted.iterator();
                            // True as soon as one requested key is not stored yet.
                            do {
                                if (!iterator.hasNext()) {
                                    return found;
                                }
                            } while (names.contains((String) iterator.next()));
                            found = true;
                        }
                    } else {
                        found = true;
                    }
                    return found;
                }
                case 9: {
                    Results.throwOnFailure(result);
                    // Works on a builder copy of host. copyOnWrite runs before the entries are
                    // changed, and a new map is built with the key removed.
                    MessageBuilder builder = (PreferenceMapBuilder) ((PreferenceMap) host).toBuilder();
                    Collections.unmodifiableMap(((PreferenceMap) builder.instance).entries());
                    String key = (String) payload;
                    builder.copyOnWrite();
                    ((PreferenceMap) builder.instance).mutableEntries().remove(key);
                    return (PreferenceMap) builder.build();
                }
                default: {
                    Results.throwOnFailure(result);
                    // Stores the entry under getName(), replacing any entry of the same name, and
                    // builds a new map.
                    MessageBuilder builder = (PreferenceMapBuilder) ((PreferenceMap) host).toBuilder();
                    Collections.unmodifiableMap(((PreferenceMap) builder.instance).entries());
                    PreferenceEntry entry = (PreferenceEntry) payload;
                    String key = entry.getName();
                    builder.copyOnWrite();
                    ((PreferenceMap) builder.instance).mutableEntries().put(key, entry);
                    return (PreferenceMap) builder.build();

