package support;

/**
 * The keys of a dynamic page's arguments and of its page config.
 * Joined here: constants., pagekit., providerutil., pageutil. and bundle.BundleKeys.
 */
public final class BundleKeys {

    private BundleKeys() {
    }

    // the page's arguments
    public static final String SPM = "spm";
    public static final String SPM_URL = "spm_url";
    public static final String SPM_PRE = "spm_pre";
    /** The name of a page config the app holds (PageConfigManager). */
    public static final String PAGE_CONFIG = "pageConfigName";
    /** A page id whose config PageConfigManager holds. */
    public static final String PAGE_ID = "pageId";
    public static final String REQUEST_TYPE = "requestType";
    /** The page's request as a JSON string: api, ver, biz, pageCode, spm, dataSourceType ... */
    public static final String REQUEST_JSON = "requestInfo";
    /** The request's own parameters, as a JSON string in the arguments or an object in the request. */
    public static final String EXTRA_PARAMS = "bizParams";
    /** An entry of the extra parameters that is not sent with the request. */
    public static final String EXCLUDED_PARAM = "traceId";
    /** A whole page config as a JSON string. */
    public static final String REQUEST_INFO = "pageConfig";
    public static final String KEY_PAGE_CONFIG = REQUEST_INFO;
    /** The parameters sent with every request of the page (a JSON string in the arguments). */
    public static final String PARAMS = "params";
    public static final String KEY_SDK_CONFIG = PARAMS;

    // the page config
    /** The request section: the API ("api"), its version ("v") and the page code; "biz" once it loads. */
    public static final String KEY_REQUEST_CONFIG = "requestConfig";
    public static final String PPSCHEMA_PAGE = KEY_REQUEST_CONFIG;
    public static final String REQUEST_CONFIG = KEY_REQUEST_CONFIG;
    /** The page's name and spm. */
    public static final String PAGE_META = "pageMeta";
    public static final String PAGE_NAME = "pageName";
    public static final String KEY_PAGE_NAME = PAGE_NAME;
    public static final String PAGE_SPM = "spm";
    public static final String TITLE = "title";
    public static final String SHOW_ACTION_BAR = "showActionBar";
    public static final String KEY_TEMPLATE_CONFIG = "templateConfig";
    /** The debug section; its "mtopConfig" may name a mock answer ("url", "local") to render instead. */
    public static final String PPSCHEMA_DEVTOOLS = "devtools";
    public static final String TEST_MTOP_SITE = "testMtopSite";

    // the global section of a page's data
    public static final String BIZ_PAGE_NAME = "bizPageName";
    public static final String FLAGS = "flags";
    public static final String CREATE_ORDER_DATA = "createOrderData";
    public static final String LATE_DATA = "lateData";
    public static final String QUERY_ULTRON = "queryUltron";
    public static final String QUERY_END = "queryEnd";
    public static final String QUERY_BREAK = "queryBreak";
    public static final String KEY_QUERY_END_CONFIG = "queryEndConfig";
    public static final String KEY_QUERY_END = QUERY_END;
    public static final String KEY_RENDER_END = "renderEnd";
}
