/*
 * Message holding a list of ItemCarerHistoryBinding items, with a registered shared default
 * instance that builders start from. The list begins as a shared empty list and is copied on the
 * first addItem. dynamicMethod answers numbered framework requests for the default instance, new
 * instances, builders and layout info.
 */
package app.script;

import java.util.List;

public final class ItemListMessage extends ProtoMessage implements MessageContract {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is shifted down by one. Example: 4 gives index 3 and a new empty message, 5
        // gives a new ProtoBuilder, 6 gives the default instance, and 1 gives the byte 1. An
        // argument of 2, or anything above 6, returns null.
        int methodIndex = methodToInvoke - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(null);
                } else {
                    return new ItemListMessage();
                }
            } else {
                Object[] os = {"", ItemCarerHistoryBinding.class};
                ItemListMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawInfo(defaultInstance, "", os);
            }
        } else {
            return (byte) 1;
        }
    }

    public static ProtoBuilder newBuilder() {
        ItemListMessage defaultInstance = DEFAULT_INSTANCE;
        return (ProtoBuilder) defaultInstance.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addItem(ItemListMessage message, ItemCarerHistoryBinding item) {
        ProtoList currentItems = message.items;
        // The shared empty list must not be written to, so a mutable copy replaces it first.
        if (!currentItems.isModifiable()) {
            message.items = ProtoMessage.mutableCopy(currentItems);
        }
        message.items.add(item);
    }

    public final ItemCarerHistoryBinding getFirstItem() {
        return (ItemCarerHistoryBinding) this.items.get(0);
    }

    public final List getItems() {
        return this.items;
    }
}
