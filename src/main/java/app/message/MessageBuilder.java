package app.message;

/**
 * Carries the text handed to the shortcut reader with a source.
 */
public final class MessageBuilder {
	private final String text;

	public MessageBuilder(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
