package unnamed;

/** Experiment flags that can be used to turn on/off certain features or behaviors.  */
public final class ExperimentFlags {

  /** Flag looked up by its numeric id. */
  public static final FeatureFlag experimentFlag = FlagRegistry.instance.flag("45759152", false);
}
