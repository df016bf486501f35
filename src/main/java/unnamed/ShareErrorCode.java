package unnamed;

/**
 * Why a share to a channel did not go through: the user left it, the channel's app is not on the
 * device, or the share failed.
 */
public enum ShareErrorCode {
    CANCEL,
    NOT_INSTALLED,
    FAILURE
}
