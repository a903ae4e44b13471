package com.sy277.app.push

/**
 * Posted on EventBus when the messages change, so their unread tip is shown anew.
 */
class RefreshMessageEvent
