package com.zalbemex.ping.notify.service.magarpc.dto;

/**
 * One entry of the notify configuration list the gateway gives for installed packages. No reader
 * looks into an entry yet, so it carries no fields.
 */
public class NotifyListItemDTO {
}
