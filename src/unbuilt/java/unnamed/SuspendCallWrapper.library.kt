// Library parts cut out of SuspendCallWrapper.kt (not built: the app calls the real libraries instead).
    var resumed = false

    /**
     * Every call builds a fresh instance through create and starts it, so no resumed state is
     * shared between calls. All branches do the same thing, and type only matters inside create
     * and invokeSuspend.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {

        return when(type.toInt()){

            0 -> { (create(continuation as Continuation<*>, value) as SuspendCallWrapper).invokeSuspend(Unit) }

            1 -> { (create(continuation as Continuation<*>, value) as SuspendCallWrapper).invokeSuspend(Unit) }

            2 -> { (create(continuation as Continuation<*>, value) as SuspendCallWrapper).invokeSuspend(Unit) }

            3 -> { (create(continuation as Continuation<*>, value) as SuspendCallWrapper).invokeSuspend(Unit) }

            4 -> { (create(continuation as Continuation<*>, value) as SuspendCallWrapper).invokeSuspend(Unit) }

            5 -> { (create(continuation as Continuation<*>, value) as SuspendCallWrapper).invokeSuspend(Unit) }

            else -> {
                (create(continuation as Continuation<*>, value) as SuspendCallWrapper).invokeSuspend(Unit); }
        }

    }

    /**
     * The target is cast to the class its type expects, so a mismatched target fails here with
     * ClassCastException. Any unknown type is normalised to 6.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {

        return when(type.toInt()){
            0 -> SuspendCallWrapper(target as PlayServicesClient, completion as Continuation<Any?>, type)
            1 -> SuspendCallWrapper(target as SettingsProvider, completion as Continuation<Any?>, type)
            2 -> SuspendCallWrapper(target as DatabaseTask, completion as Continuation<Any?>, type)
            3 -> SuspendCallWrapper(target as DataStoreHolder, completion as Continuation<Any?>, type)
            4 -> SuspendCallWrapper(target as UriHandler, completion as Continuation<Any?>, type)
            5 -> SuspendCallWrapper(target as PremiumActivityTrial, completion as Continuation<Any?>, type)
            else -> SuspendCallWrapper(target as AsyncResult, completion as Continuation<Any?>, 6)
        }
    }

    /**
     * Runs as a two-step state machine. The first call sets resumed and starts the suspending
     * call. A later resume rethrows any failure carried in result and otherwise returns or uses
     * it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val _this = target
        var value = result

        when(type.toInt()){

            2 -> {
                // Resume path: the operation's own result is dropped and Unit is returned.
                if(resumed){
                    if(resumed){
                        throwOnFailure(value)
                        return Unit
                    }
                    CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                else{
                    throwOnFailure(value); _this as DatabaseTask
                    // resumed is set before the suspending call so that a resume arriving during
                    // or after it takes the resume path.
                    resumed = true
                    // The operation only runs while the connection manager is not closed.
                    // Otherwise it reports an illegal state.
                    if (!(_this.database.connectionManager.isClosed as AtomicBoolean).get()) {
                        val pending = _this.operation.execute(this)
                        return if (pending == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    CoroutineError.illegalState("Database is closed")
                }
                return null
            }
            0 -> {
                if(resumed){
                    if(resumed){
                        throwOnFailure(value)
                    }
                    else {
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                else{
                    throwOnFailure(value); _this as PlayServicesClient

                    // Builds the request with the requested feature set and the fixed method key
                    // before handing it to doRequest.
                    val t = TaskApiCallBuilder.builder()
                    t.features = ApiFeatures.requested
                    t.methodKey = 2414

                    val task = _this.doRequest(0, t.build())

                    resumed = true
                    value = TaskAwait.await(task, this)
                    if (value == COROUTINE_SUSPENDED) value = COROUTINE_SUSPENDED
                }
                return value
            }

            1 -> {
                var outcome: Any? = Unit
                if(resumed){
                    if(resumed){
                        throwOnFailure(value)
                    }
                    else {
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                else{
                    throwOnFailure(value); _this as SettingsProvider
                    resumed = true
                    // Only suspension is passed through. Any completed value from sync is replaced
                    // by Unit.
                    if (_this.sync(this) == COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }

            3 -> {
                if(resumed){
                    if(!resumed){
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(value)
                }
                else{
                    throwOnFailure(value); _this as DataStoreHolder
                    val data = _this.settings.dataStore.data
                    resumed = true
                    // Reads only the first emission of the store's data flow.
                    value = FlowUtils.firstOrNull(data, this)
                    if (value == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // When no preferences are emitted, the shared EMPTY map is returned instead of
                // null.
                val n = value as Preferences?
                return if (n != null) n.asMap() else SettingsKt.EMPTY
            }

            4 -> {
                if(resumed){
                    if(resumed){
                        throwOnFailure(value)
                    }
                    else {
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                else{
                    throwOnFailure(value); _this as UriHandler
                    val loader = _this.loader
                    resumed = true
                    value = loader.load(this)
                    if (value == COROUTINE_SUSPENDED) value = COROUTINE_SUSPENDED
                }
                return value
            }

            5 -> {
                _this as PremiumActivityTrial
                if(resumed){
                    if(!resumed){
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(value)
                }
                else{
                    throwOnFailure(value)

                    (_this.binding.iconRight as ImageView).visibility = View.VISIBLE
                }
                return Unit
            }

            else -> {
                if(resumed){
                    if(resumed){
                        throwOnFailure(value)
                    }
                    else {
                        CoroutineError.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                else{
                    throwOnFailure(value); _this as AsyncResult
                    resumed = true
                    value = _this.await(this)
                    if (value == COROUTINE_SUSPENDED) value = COROUTINE_SUSPENDED
                }
                return value

