package com.zalbemex.ping.image.model.pojo;

/**
 * Constant groups shared by the game image screens: fragment class names, notification names,
 * bundle keys and numeric values.
 */
public interface GamePictureConfig {

    /**
     * Each value is a fully qualified class name held as a plain string, so renaming or moving one
     * of these classes does not update it and the string must be changed by hand.
     */
    interface FragmentDef {

        String LOCAL_ALBUM_FRAGMENT = "com.zalbemex.ping.game.image.chooser.LocalAlbumFragment";

        String LOCAL_MULTI_CHOOSER_FRAGMENT = "com.zalbemex.ping.game.image.chooser.mutichooser.LocalMultiChooserFragment";

        String MY_IMAGE_FRAGMENT = "com.zalbemex.ping.game.image.userimage.MyGameImageFragment";

        String USER_IMAGE_FRAGMENT = "com.zalbemex.ping.game.image.userimage.UserGameImageFragment";

        String GALLERY_FRAGMENT = "com.zalbemex.ping.game.image.detail.GameImageGalleryFragment";
    }

    interface ControllerDef {

    }

    /**
     * These names are only strings, so the code that sends a notification and the code that
     * listens for it must use the same constant.
     */
    interface NotificationDef {

        /**
         * 图片上传成功回调
         */
        String GAME_IMAGE_UPLOAD = "game_image_upload";

        /**
         * 图片删除成功回调
         */
        String GAME_IMAGE_REMOVE = "game_image_remove";
    }

    /**
     * These bundle keys must match on the side that writes the bundle and the side that reads it;
     * changing a value breaks both unless both are rebuilt.
     */
    interface BundleKey {
        /**
         * 游戏 game_id
         */
        String GAME_ID = "game_id";

        /**
         * 游戏 imgUrl
         */
        String GAME_IMG = "game_img";

        /**
         * 游戏 imgUrl 列表 或者需要保存到本地的 图片 （中间控件缓存）
         */
        String GAME_IMGS = "game_imgs";

        /**
         * 游戏 img_id
         */
        String GAME_SESSION_ID = "game_session_img";

        /**
         * 是否为加 新Emoji 页面
         */
        String SHOW_ADD_EMOJI = "SHOW_ADD_EMOJI";

        /**
         * 是否为显示 图片状态 (待审核，不通过，编辑按钮可见)
         */
        String SHOW_GAME_IMG_STATE = "show_game_img_state";

        String HIDE_DOWNLOAD_BUTTON = "hide_download_button";

        /**
         * 是否为 游戏 圈子图库 调取入口
         */
        String GAME_SELECT_CACHE = "game_select_cache";

        /**
         * 是否是 游戏 圈子图库 调取 编辑模式入口
         */
        String GAME_SELECT_EDIT_MODE = "game_select_edit_mode";

        /**
         *  游戏 圈子图库调取 已选择图片列表 如果不为空，需要 首先 进行 显示
         */
        String SELECT_LIST = "selectList";

        /**
         * 支持gif
         */
        String EXTRA_SUPPORT_GIF = "extra_support_gif";

        /**
         * 支持的图片最大数目
         */
        String EXTRA_IMAGE_MAX_SIZE = "extra_imageMaxSize";

        /**
         * 支持 视频最多 选择数
         */
        String EXTRA_VIDEO_MAX_SIZE = "extra_videoMaxSize";

        /**
         * 界面 显示 选择 按钮状态 的顺序显示
         */
        String EXTRA_IMAGE_SELECTED_SHOW_SEQUENCE_MODE = "extra_imageShowSequence";

        /**
         * 是否禁止点击
         */
        String EXTRA_DISABLE = "extra_disable";

        /**
         * 返回的结果
         */
        String RESULT_IMAGE_LIST =  "result_image_list";

        /**
         * 数据交换存放key, bundle携带object 对象实体
         */
        String EXTRA_IMAGE_SELECTED_LIST = "extra_imageSelectedList";

        /**
         * 存储 图片 类型列表
         */
        String GAME_IMG_TYPE_LIST = "game_img_type_list";

        /**
         * 传递标识调用者 hash 标识
         */
        String EXTRA_CALLER_HASH = "extra_caller_hash";

        /**
         * 返回 结果 是否
         */
        String RESULT_BOOLEAN = "result_boolean";

        /**
         * 当前 页码
         */
        String IMAGE_LIST_PAGE = "image_list_page";

        /**
         * 列表 长度 显示
         */
        String IMAGE_LIST_SIZE = "image_list_size";

        String SELECT_VIDEO_LIST = "selectVideoList";

        /**
         * 确定按钮文本内容
         */
        String EXTRA_CONFIRM_BTN_TXT = "extra_confirm_btn_txt";

        String GAME_IMG_COUNT = "game_img_count";

        String ANIM_INFO_LIST = "anim_info_list";

    }

    /**
     * The audit values 1, 2 and 3 are the same numbers as GameImageAuditStatus. TYPE_VIDEO is also
     * 1, so the type fields and the audit fields cannot be stored in the same field.
     */
    interface Value {

        /**
         * 审 核状态 = 待审核
         */
        int IMAGE_TYPE_VERIFYING = 1;

        /**
         * 审 核状态 = 已通过
         */
        int IMAGE_TYPE_VERIFIED = 2;

        /**
         * 审 核状态 = 未通过
         */
        int IMAGE_TYPE_UNVERIFIED = 3;

        /**
         * 选择 为图片
         */
        int TYPE_IMAGE = 0;

        /**
         * 选择 为 视频
         */
        int TYPE_VIDEO = 1;

    }
}
