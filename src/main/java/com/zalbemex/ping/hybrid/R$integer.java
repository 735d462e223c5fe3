/*
 * Maps integer-valued resource names to their Android resource IDs. Each field holds the ID, not
 * the configured number, and the number itself is read with Resources.getInteger(id). All 33
 * fields are compile-time constants in one unbroken run, from 2131361792 (0x7F0A0000) up to
 * 2131361824 (0x7F0A0020).
 */
package com.zalbemex.ping.hybrid;

public final class R$integer {
    /**
     * This is entry 0 of type 0x0A. Subtracting 2131361792 from any field here gives its entry
     * index; for example, anim_duration 2131361794 is entry 2. The type byte 0x0A differs from the
     * 0x08 used by R$drawable, so no ID here can equal one there.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int anim_duration = 2131361794;
    public static final int app_bar_elevation_anim_duration = 2131361795;
    public static final int bottom_sheet_slide_duration = 2131361796;
    public static final int cancel_button_image_alpha = 2131361797;
    public static final int config_tooltipAnimTime = 2131361798;
    public static final int design_snackbar_text_max_lines = 2131361799;
    public static final int design_tab_indicator_anim_duration_ms = 2131361800;
    public static final int hide_password_duration = 2131361801;
    public static final int material_motion_duration_long_1 = 2131361802;
    public static final int material_motion_duration_long_2 = 2131361803;
    public static final int material_motion_duration_medium_1 = 2131361804;
    public static final int material_motion_duration_medium_2 = 2131361805;
    public static final int material_motion_duration_short_1 = 2131361806;
    public static final int material_motion_duration_short_2 = 2131361807;
    public static final int material_motion_path = 2131361808;
    public static final int mtrl_badge_max_character_count = 2131361809;
    public static final int mtrl_btn_anim_delay_ms = 2131361810;
    public static final int mtrl_btn_anim_duration_ms = 2131361811;
    public static final int mtrl_calendar_header_orientation = 2131361812;
    public static final int mtrl_calendar_selection_text_lines = 2131361813;
    public static final int mtrl_calendar_year_selector_span = 2131361814;
    public static final int mtrl_card_anim_delay_ms = 2131361815;
    public static final int mtrl_card_anim_duration_ms = 2131361816;
    public static final int mtrl_chip_anim_duration = 2131361817;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361818;
    public static final int mtrl_view_gone = 2131361819;
    public static final int mtrl_view_invisible = 2131361820;
    public static final int mtrl_view_visible = 2131361821;
    public static final int no_limit = 2131361822;
    public static final int show_password_duration = 2131361823;
    /**
     * Last field, entry 32 (0x20), one above the field before it.
     */
    public static final int status_bar_notification_info_maxnum = 2131361824;
}
