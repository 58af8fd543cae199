/*
 * Holds one static flag for last deep-link referrer campaign collection, created with a false
 * default.
 */
package unnamed;

public final class MeasurementFlags {
   public static final Flag lastDeepLinkReferrerCampaignFlag;

   static {
      lastDeepLinkReferrerCampaignFlag = FlagSource.builder.create("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
   }
}
