package platform

import kotlinx.serialization.Serializable

/**
 * Social network of a linked account or friend, under the provider names that the store SDK's
 * LoginUtils.SocialProvider gives; SocialProviderSerializer writes it as that name.
 */
@Serializable(with = SocialProviderSerializer::class)
enum class SocialPlatform(val providerName: String) {
    /**
     * providerName is the wire form. The serializer matches it ignoring case, so no two constants
     * may share a name, or decoding picks the first one.
     */
    GOOGLE("google"),
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    LINKEDIN("linkedin"),
    NAVER("naver"),
    BAIDU("baidu"),
    AMAZON("amazon"),
    APPLE("apple"),
    BATTLENET("battlenet"),
    DISCORD("discord"),
    GITHUB("github"),
    KAKAO("kakao"),
    MAILRU("mailru"),
    MICROSOFT("microsoft"),
    MSN("msn"),
    OK("ok"),
    PAYPAL("paypal"),
    PSN("psn"),
    QQ("qq"),
    REDDIT("reddit"),
    STEAM("steam"),
    TWITCH("twitch"),
    VIMEO("vimeo"),
    VK("vk"),
    WECHAT("wechat"),
    WEIBO("weibo"),
    YAHOO("yahoo"),
    YANDEX("yandex"),
    YOUTUBE("youtube"),
    XBOX("xbox"),
    BABKA("babka"),
    PRIVONOR("privonor"),
    EPICGAMES("epicgames")
}
