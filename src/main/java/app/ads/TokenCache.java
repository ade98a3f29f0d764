package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TokenCache {
    public static final String tagName = StringFog.decrypt("", "");
    public static final String tagValue = StringFog.decrypt("", "");

    public static volatile TokenCache instance;
    public static volatile boolean enabled;
    final public static List keywords = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    final public NamedValue[] asciiTokens = new NamedValue[128];
    final public NamedValue[] latinTokens = new NamedValue[128];
    final public HashMap keywordTokens = new HashMap();
    final public HashMap symbolTokens = new HashMap();
    final public HashMap identifierTokens = new HashMap();
    final public HashMap literalTokens = new HashMap();
    final public boolean cacheEnabled;

    public TokenCache() {
        this.cacheEnabled = enabled;
        String punctuation = StringFog.decrypt("", "");
        int i = 0;
        for(int n = punctuation.length(); i < n; ++i) {
            char c = punctuation.charAt(i);
            this.asciiTokens[c] = new NamedValue(TokenType.PUNCTUATION, String.valueOf(c));
        }

        Iterator iterator = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")).iterator();

        NamedValue token;
        while(iterator.hasNext()) {
            String symbol = (String)iterator.next();
            char c = symbol.charAt(0);
            token = new NamedValue(TokenType.PUNCTUATION, symbol);
            this.latinTokens[c] = token;
        }

        iterator = keywords.iterator();

        while(iterator.hasNext()) {
            String keyword = (String)iterator.next();
            token = new NamedValue(TokenType.KEYWORD, keyword);
            this.keywordTokens.put(keyword, token);
        }

        token = new NamedValue(TokenType.BOOLEAN, StringFog.decrypt("", ""));
        this.keywordTokens.put(StringFog.decrypt("", ""), token);
        token = new NamedValue(TokenType.BOOLEAN, StringFog.decrypt("", ""));
        this.keywordTokens.put(StringFog.decrypt("", ""), token);
    }

    public static synchronized void reset() {
        TokenCache instanceRef = instance;
        instance = null;
        if(instanceRef != null) {
            synchronized(instanceRef) {
                instanceRef.keywordTokens.clear();
                instanceRef.symbolTokens.clear();
                instanceRef.identifierTokens.clear();
                instanceRef.literalTokens.clear();
            }
        }

    }

    public final NamedValue getPairToken(char first, char second) {
        if(!this.cacheEnabled) {
            return new NamedValue(TokenType.PUNCTUATION, "" + first + second);
        } else {
            return this.latinTokens[first];
        }
    }

    public final NamedValue getOrCreateToken(HashMap cache, TokenType type, String value) {
        if(!this.cacheEnabled) {
            return new NamedValue(type, value);
        } else {
            NamedValue token = (NamedValue)cache.get(value);
            if(token == null) {
                token = new NamedValue(type, value);
                cache.put(value, token);
            }

            return token;
        }
    }
}
