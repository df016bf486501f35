package com.ixdevex.uplive.family.model

/**
 * A family operation that finished or is asked for, posted on the event bus. familyId is the
 * family it concerns (0 when not needed) and message the text that came with it.
 */
class FamilyOptEvent(val type: Type, val familyId: Long = 0L, val message: String? = null) {

    enum class Type {
        SUCCESS_CREATE,
        CREATE_CANCEL,
        SUCCESS_MODIFY,
        TO_DESTROY,
        TO_EXIT,
        TO_FINISH_WHEN_JOIN,
        BE_KICK_OUT
    }
}
