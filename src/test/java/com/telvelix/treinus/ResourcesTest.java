package com.telvelix.treinus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import com.telvelix.treinus.databinding.HomeActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void landingLayoutInflatesThroughItsBindingWithTheCommittedIds() {
        HomeActivityBinding binding = HomeActivityBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(2131361942, binding.btnCalculators.getId());
        assertEquals("Calculadoras", binding.btnCalculators.getText().toString());
    }

    @Test
    public void everyBuiltResourceKeepsItsIdFromTheCommittedR() throws Exception {
        String committed = new String(Files.readAllBytes(Paths.get("src/main/java/com/telvelix/treinus/R.java")), "UTF-8");
        Matcher type = Pattern.compile("class (\\w+) \\{([^}]*)\\}").matcher(committed);
        int checked = 0;
        while (type.find()) {
            if (type.group(1).equals("styleable") || type.group(1).equals("anim")) continue;
            Matcher field = Pattern.compile("public static int (\\w+) = (\\d+);").matcher(type.group(2));
            while (field.find()) {
                int id;
                try {
                    id = Class.forName("com.telvelix.treinus.R$" + type.group(1)).getField(field.group(1)).getInt(null);
                } catch (ClassNotFoundException | NoSuchFieldException absent) {
                    continue;
                }
                assertEquals(type.group(1) + "." + field.group(1), Integer.parseInt(field.group(2)), id);
                checked++;
            }
        }
        assertTrue(checked > 800);
    }
}
