/*
 * Runs each step in array order, passing its index as priority; CONFIG steps do nothing.
 */
package unnamed

suspend fun runSteps(steps: Array<Step>, controller: SessionController, config: SessionGate) {
    for ((priority, step) in steps.withIndex()) {
        when (step) {
            Step.CONFIG -> {}
            Step.INITIALIZATION -> controller.runInitialization(config, priority)
            Step.SAMPLING -> controller.runSampling(config, priority)
        }
    }
}
