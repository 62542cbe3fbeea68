package com.brinobex.data.local.model

import app.model.SessionId

/**
 * A pushed session status: the session it is about and its status as raw text.
 */
data class SessionStatusMessage(val id: SessionId, val status: String)
