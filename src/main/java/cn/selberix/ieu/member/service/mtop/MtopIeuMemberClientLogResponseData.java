package cn.selberix.ieu.member.service.mtop;

import androidx.annotation.Keep;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * The data part of the client-log upload's answer; the caller reads nothing from it.
 */
@Keep
public class MtopIeuMemberClientLogResponseData implements IMTOPDataObject {
}
