/*
 * Builder for ItemListMessage that appends messages built by a HistoryItemBuilder. build returns
 * only the first stored item, not the whole list.
 */
package app.script;

public final class ProtoBuilder extends MessageBuilder implements MessageContract {
    public final ProtoBuilder mergeFrom(HistoryItemBuilder item) {
        // Copying before writing keeps an already built message from changing.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemListMessage.addItem((ItemListMessage) this.instance, (ItemCarerHistoryBinding) item.buildMessage());
        return this;
    }

    public final ItemCarerHistoryBinding build() {
        return ((ItemListMessage) this.instance).getFirstItem();
    }

    public ProtoBuilder() {
        super(ItemListMessage.getDefaultInstance());
    }

    // The parameter only distinguishes this constructor.
    public ProtoBuilder(ViewUtils tag) {
        super(ItemListMessage.getDefaultInstance());
    }
}
