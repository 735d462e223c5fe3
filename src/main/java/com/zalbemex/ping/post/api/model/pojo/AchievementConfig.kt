/*
 * Holds four achievement page addresses, each read through a getter that falls back to a companion
 * default when the stored string is empty. It parcels them as a marker int followed by the four
 * strings.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class AchievementConfig: Parcelable {

    /**
     * Fields start empty, so a fresh instance answers every getter with its default until the
     * fields are set.
     */
    var achievementBind = ""
    var achievementHelp = ""
    var achievementSettingV2 = ""
    var achievementList = ""

    /**
     * The check uses isEmpty, not isBlank: an empty achievementBind yields
     * DEFAULT_ACHIEVEMENT_BIND, but a single space is returned unchanged.
     */
    fun getAchievementBindIfEmpty(): String {
        return if (achievementBind.isEmpty()) DEFAULT_ACHIEVEMENT_BIND else achievementBind
    }

    fun getAchievementHelpIfEmpty(): String {
        return if (achievementHelp.isEmpty()) DEFAULT_ACHIEVEMENT_HELP else achievementHelp
    }

    fun getAchievementSettingIfEmpty(): String {
        return if (achievementSettingV2.isEmpty()) DEFAULT_ACHIEVEMENT_SETTING else achievementSettingV2
    }

    fun getAchievementListIfEmpty(): String {
        return if (achievementList.isEmpty()) DEFAULT_ACHIEVEMENT_LIST else achievementList
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads this int and the four strings in the same order, so reads and writes stay in step.
        dest.writeInt(1)
        dest.writeString(achievementBind)
        dest.writeString(achievementHelp)
        dest.writeString(achievementSettingV2)
        dest.writeString(achievementList)
    }

    /**
     * Named CREATOR so that Kotlin exposes the companion as the static CREATOR field that
     * Parcelable unmarshalling looks up. It also hosts the default constants.
     */
    companion object CREATOR : Parcelable.Creator<AchievementConfig> {
        const val DEFAULT_ACHIEVEMENT_HELP = "https://render.app.example/p/r/6374d350fedde009951f4f7a"
        const val DEFAULT_ACHIEVEMENT_BIND = "https://m.app.example/public/def/gamebindentry.html?ui_fullscreen=true"
        const val DEFAULT_ACHIEVEMENT_SETTING = "https://m.app.example/public/def/gameachievementv2.html?ui_fullscreen=true"
        const val DEFAULT_ACHIEVEMENT_LIST = "https://m.app.example/public/def/platformdetail.html?ui_fullscreen=true&status_bar_dark=true"

        override fun createFromParcel(parcel: Parcel): AchievementConfig {
            // Consumes the int and the four strings written by writeToParcel. The new instance
            // gets the written field values.
            parcel.readInt()
            return AchievementConfig().apply {
                // A null string from the parcel becomes an empty one so the fields stay non-null,
                // and the matching getter then returns its default.
                achievementBind = parcel.readString() ?: ""
                achievementHelp = parcel.readString() ?: ""
                achievementSettingV2 = parcel.readString() ?: ""
                achievementList = parcel.readString() ?: ""
            }
        }

        override fun newArray(size: Int): Array<AchievementConfig?> {
            return arrayOfNulls(size)
        }
    }
}
