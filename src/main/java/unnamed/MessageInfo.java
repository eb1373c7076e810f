package unnamed;

/**
 * What a message schema is built from, in the compact form generated messages give it: the default
 * instance, an info string and the field objects. The info string's first value holds the flags: bit
 * 0 set for proto2, bit 1 for the message-set wire format.
 */
public class MessageInfo implements MessageLayout {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    @Override
    public int getSyntax() {
        // Bit 0 set gives 1 (proto2); bit 0 clear, as with an empty info, gives 2.
        return (flagsOf(info) & 1) == 1 ? 1 : 2;
    }

    @Override
    public boolean isMessageSetWireFormat() {
        return (flagsOf(info) & 2) == 2;
    }

    @Override
    public Object getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * The first value of an info string: a char below 0xD800 is the value itself; from 0xD800 on,
     * each char gives 13 more bits, low bits first, up to the first char below 0xD800.
     */
    public static int flagsOf(String info) {
        if (info.isEmpty()) {
            return 0;
        }
        // Example: char 0x0003 alone gives 3, so proto2 in message-set format.
        int value = info.charAt(0);
        if (value < 0xD800) {
            return value;
        }
        int result = value & 0x1FFF;
        int shift = 13;
        int i = 1;
        // Each char from 0xD800 up adds its low 13 bits. For example, 0xE001 then 0x0002 gives 1 |
        // 2 << 13 = 16385.
        while (i < info.length() && (value = info.charAt(i++)) >= 0xD800) {
            result |= (value & 0x1FFF) << shift;
            shift += 13;
        }
        return result | (value << shift);
    }
}
