/*
 * A request data object for the client-log MTOP API. Field initializers set the API name, the
 * version and both flags to defaults. The log payload is carried as one string in
 * clientLogRequestDTO. Each public field has a matching getter and setter, so a caller can
 * override any default before sending.
 */
package cn.selberix.ieu.member.service.mtop;

import androidx.annotation.Keep;

import mtopsdk.mtop.domain.IMTOPDataObject;

@Keep
public class MtopIeuMemberClientLogRequest implements IMTOPDataObject {

    /**
    * API名称。匹配后端注册的api。
    */
    public String API_NAME="mtop.ieu.member.client.log";

    /**
    * 版本号
    */
    public String VERSION="1.0";

    /**
    * 是否需要登录授权
    */
    public boolean NEED_ECODE=false;

    /**
    * 是否需要session
    */
    public boolean NEED_SESSION=false;

	/**
	 * Stays null until setClientLogRequestDTO is called. The log content goes in as one string
	 * that the caller has already serialized.
	 */
	public String clientLogRequestDTO=null;


    public String getAPI_NAME() {
        return this.API_NAME;
    }
    public void setAPI_NAME(String API_NAME) {
        this.API_NAME=API_NAME;
    }

    public String getVERSION() {
        return this.VERSION;
    }
    public void setVERSION(String VERSION) {
        this.VERSION=VERSION;
    }

    public boolean isNEED_ECODE() {
        return this.NEED_ECODE;
    }
    public void setNEED_ECODE(boolean NEED_ECODE) {
        this.NEED_ECODE=NEED_ECODE;
    }

    public boolean isNEED_SESSION() {
        return this.NEED_SESSION;
    }
    public void setNEED_SESSION(boolean NEED_SESSION) {
        this.NEED_SESSION=NEED_SESSION;
    }

    public String getClientLogRequestDTO() {
        return this.clientLogRequestDTO;
    }
    public void setClientLogRequestDTO(String clientLogRequestDTO) {
        this.clientLogRequestDTO=clientLogRequestDTO;
    }

}
