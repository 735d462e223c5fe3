package com.norrirel.videoplayer.ieu_player.exception

/**
 * An error of the player, as IeuPlayerExceptionParse makes it from an engine error.
 */
class IeuPlayerException : Exception()
