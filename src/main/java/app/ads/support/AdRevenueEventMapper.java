/*
 * Converts an ads.model.AdRevenueData record into an app.gateway.AdRevenueData message. The
 * builder comes from newBuilder() and gets one setter call per field. The event id is always
 * copied, while each optional field is copied only when the source value is non-null. The model's
 * ad format is translated through a switch on its ordinal, and a missing format is sent as
 * AD_FORMAT_UNSPECIFIED.
 */
package app.ads.support;

import ads.model.RevenueAdFormat;
import ads.model.AdRevenueData;

import encoding.ByteUtils;

import app.dispatch.ThrowingHandler;
import app.gateway.AdFormat;

import com.google.protobuf.h0;
import com.unity3d.ads.core.domain.events.GetAdRevenueEventData;

public final class AdRevenueEventMapper implements GetAdRevenueEventData
{
  @Override
  public final app.gateway.AdRevenueData a(AdRevenueData paramAdRevenueData)
  {
    // getClass() serves as the null check, so a null record fails with NullPointerException before
    // any building starts.
    paramAdRevenueData.getClass();
    h0 localMessageBuilder = app.gateway.AdRevenueData.newBuilder();
    localMessageBuilder.getClass();
    // The event id is the only value copied unconditionally, converted to a protobuf ByteString by
    // ByteUtils.toByteString.
    com.google.protobuf.ByteString eventId = ByteUtils.toByteString(paramAdRevenueData.getEventId());
    localMessageBuilder.i();
    app.gateway.AdRevenueData.setEventId((app.gateway.AdRevenueData)localMessageBuilder.d, eventId);
    // Revenue may be any Number and is narrowed with doubleValue(), so an Integer 3 is written as
    // 3.0; a null revenue skips the setter entirely.
    Number revenue = paramAdRevenueData.getRevenue();
    if (revenue != null)
    {
      double d = revenue.doubleValue();
      localMessageBuilder.i();
      app.gateway.AdRevenueData.setRevenue((app.gateway.AdRevenueData)localMessageBuilder.d, d);
    }
    // The four string fields below follow the same rule: null leaves the field unset, so no null
    // is ever passed to a setter.
    String countryCode = paramAdRevenueData.getCountryCode();
    if (countryCode != null)
    {
      localMessageBuilder.i();
      app.gateway.AdRevenueData.setCountryCode((app.gateway.AdRevenueData)localMessageBuilder.d, countryCode);
    }
    String networkName = paramAdRevenueData.getNetworkName();
    if (networkName != null)
    {
      localMessageBuilder.i();
      app.gateway.AdRevenueData.setNetworkName((app.gateway.AdRevenueData)localMessageBuilder.d, networkName);
    }
    String adUnitId = paramAdRevenueData.getAdUnitId();
    if (adUnitId != null)
    {
      localMessageBuilder.i();
      app.gateway.AdRevenueData.setAdUnitId((app.gateway.AdRevenueData)localMessageBuilder.d, adUnitId);
    }
    String thirdPartyAdPlacementId = paramAdRevenueData.getThirdPartyAdPlacementId();
    if (thirdPartyAdPlacementId != null)
    {
      localMessageBuilder.i();
      app.gateway.AdRevenueData.setThirdPartyAdPlacementId((app.gateway.AdRevenueData)localMessageBuilder.d, thirdPartyAdPlacementId);
    }
    RevenueAdFormat adFormat = paramAdRevenueData.getAdFormat();
    AdFormat format;
    if (adFormat != null)
    {
      // Depends on RevenueAdFormat's constant order: banner, MREC, interstitial, rewarded, native;
      // reordering it changes the mapping.
      switch (adFormat.ordinal()) {
        case 0: 
          format = AdFormat.AD_FORMAT_BANNER;
          break;
        case 1: 
          format = AdFormat.AD_FORMAT_MREC;
          break;
        case 2: 
          format = AdFormat.AD_FORMAT_INTERSTITIAL;
          break;
        case 3: 
          format = AdFormat.AD_FORMAT_REWARDED;
          break;
        case 4: 
          format = AdFormat.AD_FORMAT_NATIVE;
          break;
        // Reached only for an ordinal above 4; the null return takes effect only if
        // throwNoWhenBranchMatched returns instead of throwing.
        default: 
          ThrowingHandler.throwNoWhenBranchMatched();
          return null;
      }
    }
    else
    {
      // A null format is still written explicitly, so every path that builds a message sets the ad
      // format.
      format = AdFormat.AD_FORMAT_UNSPECIFIED;
    }
    localMessageBuilder.i();
    app.gateway.AdRevenueData.setAdFormat((app.gateway.AdRevenueData)localMessageBuilder.d, format);
    return (app.gateway.AdRevenueData)localMessageBuilder.g();
  }
}
