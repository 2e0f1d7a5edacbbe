package app.callbacks;

/**
 * Marks the main fragment of a module, the one the home screen hosts for that module. Nothing
 * calls it through this type, so it declares no members.
 */
public interface AttachmentItemViewHolder {
}
