package app.script;

public final class ProtoBuilderHolder extends MessageBuilder implements MessageContract {
    public ProtoBuilderHolder() {
        super(PrimaryRecord.getDefaultInstance());
    }

    // The parameter only selects which message type is built.
    public ProtoBuilderHolder(f.VariantTag tag) {
        super(TaggedRecord.getDefaultInstance());
    }

    // The parameter only selects which message type is built.
    public ProtoBuilderHolder(h7.IntentFactory intentFactory) {
        super(IntentRecord.getDefaultInstance());
    }
}
