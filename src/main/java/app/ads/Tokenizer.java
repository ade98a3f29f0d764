package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.MessageCatalog;

public abstract class Tokenizer {
    static {
        StringFog.decrypt("", "");
    }

    public static final Pattern identifierPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern doubleQuotedPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern singleQuotedPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern variablePattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern numberPattern = Pattern.compile(StringFog.decrypt("", ""));
    public static final Pattern qualifiedNamePattern = Pattern.compile(StringFog.decrypt("", ""));
    public static volatile boolean useThreadCache = false;
    public static final com.google.android.gms.common.api.internal.a1_2 matcherCache =
            new com.google.android.gms.common.api.internal.a1_2(6);

    public static ArrayList tokenize(String tag, String path, String content) {
        TokenCache cache;
        synchronized (TokenCache.class) {
            cache = TokenCache.instance;
            if (cache == null) {
                cache = new TokenCache();
                TokenCache.instance = cache;
            }
        }
        ArrayList<NamedValue> tokens = new ArrayList<>();
        int i = 0;

        while (i < content.length()) {
            int code = content.charAt(i);
            int remaining = i + 1;
            int next = remaining < content.length() ? content.charAt(remaining) : -1;
            if (code == 37 || code == 40 || code == 41 || code == 42 || code == 44 ||
                    code == 46 || code == 47 || code == 63) {
                tokens.add(!cache.cacheEnabled ? new NamedValue(TokenType.PUNCTUATION, String.valueOf((char) code)) : cache.asciiTokens[code]);
            } else if (code == 38 && next == code) {
                tokens.add(cache.getPairToken((char) code, (char) 38));
                i += 2;
                continue;
            } else if (code == 45) {
                if (next == code) {
                    tokens.add(cache.getPairToken((char) code, (char) 45));
                    i += 2;
                    continue;
                }
                tokens.add(!cache.cacheEnabled ? new NamedValue(TokenType.PUNCTUATION, String.valueOf((char) code)) : cache.asciiTokens[code]);
            } else if (code == 58 || code == 59) {
                tokens.add(!cache.cacheEnabled ? new NamedValue(TokenType.PUNCTUATION, String.valueOf((char) code)) : cache.asciiTokens[code]);
            } else if (code == 60 || code == 61 || code == 62) {
                if (next == 61) {
                    tokens.add(cache.getPairToken((char) code, (char) 61));
                    i += 2;
                } else {
                    tokens.add(!cache.cacheEnabled ? new NamedValue(TokenType.PUNCTUATION, String.valueOf((char) code)) : cache.asciiTokens[code]);
                    i = remaining;
                }
                continue;
            } else if (code == 43) {
                if (next == code) {
                    tokens.add(cache.getPairToken((char) code, (char) 43));
                    i += 2;
                    continue;
                }
                tokens.add(!cache.cacheEnabled ? new NamedValue(TokenType.PUNCTUATION, String.valueOf((char) code)) : cache.asciiTokens[code]);
            } else if (code == 123 || code == 125) {
                tokens.add(!cache.cacheEnabled ? new NamedValue(TokenType.PUNCTUATION, String.valueOf((char) code)) : cache.asciiTokens[code]);
            } else if (code == 124 && next == code) {
                tokens.add(cache.getPairToken((char) code, (char) 124));
                i += 2;
                continue;
            } else if (code == 91 || code == 93) {
                tokens.add(!cache.cacheEnabled ? new NamedValue(TokenType.PUNCTUATION, String.valueOf((char) code)) : cache.asciiTokens[code]);
            } else if (code == 33) {
                if (next == 61) {
                    tokens.add(cache.getPairToken((char) code, (char) 61));
                    i += 2;
                    continue;
                } else {
                    tokens.add(!cache.cacheEnabled ? new NamedValue(TokenType.PUNCTUATION, String.valueOf((char) code)) : cache.asciiTokens[code]);
                    i = remaining;
                    continue;
                }
            } else if (code == 34) {
                String doubleQuoted = findAt(doubleQuotedPattern, content, i);
                if (doubleQuoted == null) {
                    SdkLogger.logError(MessageCatalog.concat("", "", tag),
                            ArgUtils.buildMessage("", "", path, new StringBuilder()
                                    .append(StringFog.decrypt("", "")).append(i)), null, null);
                    i = remaining;
                    continue;
                }

                String unescaped = androidx.privacysandbox.ads.adservices.java.internal.a_2.j(1, 1, doubleQuoted);
                NamedValue stringToken;
                synchronized (cache) {
                    stringToken = cache.getOrCreateToken(cache.symbolTokens, TokenType.STRING, unescaped);
                }
                tokens.add(stringToken);
                i += unescaped.length() + 2;
                continue;
            } else if (code == 39) {
                String singleQuoted = findAt(singleQuotedPattern, content, i);
                if (singleQuoted == null) {
                    SdkLogger.logError(MessageCatalog.concat("", "", tag),
                            ArgUtils.buildMessage("", "", path, new StringBuilder()
                                    .append(StringFog.decrypt("", "")).append(i)), null, null);
                    i = remaining;
                    continue;
                }

                String unescapedx = androidx.privacysandbox.ads.adservices.java.internal.a_2.j(1, 1, singleQuoted);
                // A single character in single quotes becomes its character code
                if (unescapedx.length() == 1) {
                    String charCode = String.valueOf((int) unescapedx.charAt(0));
                    NamedValue charToken;
                    synchronized (cache) {
                        charToken = cache.getOrCreateToken(cache.identifierTokens, TokenType.INTEGER, charCode);
                    }
                    tokens.add(charToken);
                } else {
                    NamedValue stringToken;
                    synchronized (cache) {
                        stringToken = cache.getOrCreateToken(cache.symbolTokens, TokenType.STRING, unescapedx);
                    }
                    tokens.add(stringToken);
                }

                i = com.applovin.impl.ja.i(2, i, unescapedx);
                continue;
            } else {
                if (!Character.isWhitespace(code)) {
                    String identifier = findAt(identifierPattern, content, i);
                    if (!TextUtils.isEmpty(identifier)) {
                        int dotPosition = identifier.length() + i;
                        if (dotPosition < content.length() && content.charAt(dotPosition) == '.') {
                            String qualifiedName = findAt(qualifiedNamePattern, content, i);
                            if (!TextUtils.isEmpty(qualifiedName)) {
                                tokens.add(new NamedValue(TokenType.IDENTIFIER, qualifiedName));
                                i += qualifiedName.length();
                                continue;
                            }
                        }

                        NamedValue identifierToken;
                        synchronized (cache) {
                            if (!cache.cacheEnabled) {
                                // Without the cache, literal and reserved words get their own token types
                                identifierToken = new NamedValue(!TokenCache.tagName.equals(identifier)
                                        && !TokenCache.tagValue.equals(identifier)
                                        ? TokenCache.keywords.contains(identifier) ? TokenType.KEYWORD : TokenType.IDENTIFIER
                                        : TokenType.BOOLEAN, identifier);
                            } else {
                                identifierToken = cache.getOrCreateToken(cache.keywordTokens, TokenType.IDENTIFIER, identifier);
                            }
                        }
                        tokens.add(identifierToken);
                        i += identifier.length();
                        continue;
                    }

                    String variable = findAt(variablePattern, content, i);
                    if (!TextUtils.isEmpty(variable)) {
                        NamedValue variableToken;
                        synchronized (cache) {
                            variableToken = cache.getOrCreateToken(cache.identifierTokens, TokenType.SYMBOL, variable);
                        }
                        tokens.add(variableToken);
                        i += variable.length();
                        continue;
                    }

                    String number = findAt(numberPattern, content, i);
                    if (!TextUtils.isEmpty(number)) {
                        NamedValue numberToken;
                        synchronized (cache) {
                            numberToken = cache.getOrCreateToken(cache.identifierTokens, number.indexOf('.') < 0 ? TokenType.INTEGER : TokenType.DECIMAL, number);
                        }
                        tokens.add(numberToken);
                        i += number.length();
                        continue;
                    }

                    SdkLogger.logError(MessageCatalog.concat("", "", tag),
                            ArgUtils.buildMessage("", "", path, new StringBuilder()
                                    .append(StringFog.decrypt("", "")).append((char) code)
                                    .append(StringFog.decrypt("", "")).append(i)), null, null);
                }
            }
            i = remaining;
        }

        return tokens;
    }

    public static String findAt(Pattern pattern, String string, int offset) {
        Matcher matcher;
        // Reuses one matcher per pattern from the cache when enabled
        if (useThreadCache) {
            Map cache = (Map) matcherCache.get();
            matcher = (Matcher) cache.get(pattern);
            if (matcher == null) {
                matcher = pattern.matcher("");
                cache.put(pattern, matcher);
            }

            matcher.reset(string);
        } else {
            matcher = pattern.matcher(string);
        }

        matcher.region(offset, string.length());
        return matcher.find() ? string.substring(matcher.start(), matcher.end()) : null;
    }
}
