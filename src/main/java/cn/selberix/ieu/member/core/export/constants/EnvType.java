package cn.selberix.ieu.member.core.export.constants;

/**
 * The server environment the member SDK talks to.
 */
public enum EnvType {
    DAILY, PRE, PROD
}
