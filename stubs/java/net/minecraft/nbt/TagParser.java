// Stand-in for the game's TagParser: reads SNBT compounds, lists, numbers and unquoted strings.
package net.minecraft.nbt;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TagParser {
    private final StringReader reader;

    public TagParser(StringReader reader) { this.reader = reader; }

    public CompoundTag readStruct() throws CommandSyntaxException {
        CompoundTag tag = new CompoundTag();
        reader.skipWhitespace();
        reader.expect('{');
        if (!closes('}')) do {
            // An empty key is accepted; the game's parser reports an expected key.
            String key = reader.readUnquotedString();
            reader.skipWhitespace();
            reader.expect(':');
            tag.put(key, readValue());
        } while (separated('}'));
        return tag;
    }

    private ListTag readList() throws CommandSyntaxException {
        ListTag list = new ListTag();
        reader.expect('[');
        if (!closes(']')) do list.add(readValue()); while (separated(']'));
        return list;
    }

    private Object readValue() throws CommandSyntaxException {
        reader.skipWhitespace();
        char next = reader.canRead() ? reader.peek() : ' ';
        if (next == '{') return readStruct();
        if (next == '[') return readList();
        // A quote ends the token, so quoted values fail here, though the game's parser reads them.
        String token = reader.readUnquotedString();
        if (token.isEmpty()) throw new CommandSyntaxException("Expected value");
        String number = token.substring(0, token.length() - 1);
        try {
            switch (Character.toLowerCase(token.charAt(token.length() - 1))) {
                case 'b': return Byte.parseByte(number);
                case 's': return Short.parseShort(number);
                case 'l': return Long.parseLong(number);
                case 'f': return Float.parseFloat(number);
                case 'd': return Double.parseDouble(number);
                default: return token.contains(".") ? Double.parseDouble(token) : Integer.parseInt(token);
            }
        } catch (NumberFormatException e) {
            return token.equals("true") ? (Object) (byte) 1 : token.equals("false") ? (Object) (byte) 0 : token;
        }
    }

    private boolean closes(char close) {
        reader.skipWhitespace();
        if (!reader.canRead() || reader.peek() != close) return false;
        reader.read();
        return true;
    }

    private boolean separated(char close) throws CommandSyntaxException {
        if (closes(',')) return true;
        reader.expect(close);
        return false;
    }
}
