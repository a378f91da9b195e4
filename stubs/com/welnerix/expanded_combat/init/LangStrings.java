// Stand-in for the base mod's LangStrings: adds language keys once, and names from ids.
package com.welnerix.expanded_combat.init;

import com.tterrag.registrate.Registrate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class LangStrings {
    public static void getOrCreateLang(Registrate registrate, List<String> added, String key, String value, String suffix) {
        if (added.contains(key)) return;
        added.add(key);
        registrate.addRawLang(key, value + suffix);
    }

    public static String locationToName(String location) {
        return Arrays.stream(location.split("_")).map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" "));
    }
}
