package com.telvelix.treinus.utils;

import android.content.Context;

import com.telvelix.treinus.objects.LoginObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LoginSettingsTest {

    @Test
    public void storedLoginsReadBackEqualAndAreNotKeptAsPlainJson() {
        Context context = RuntimeEnvironment.getApplication();
        LoginSettings settings = new LoginSettings(context);
        settings.setLoginData(Collections.singletonList(
                new LoginObject(12, 7, "Team A", "-", "u", "tok-123", "Ana", "p", null, null)));

        List<LoginObject> read = new LoginSettings(context).getLoginData();
        assertEquals(1, read.size());
        assertEquals(12, read.get(0).getIdTeam());
        assertEquals("tok-123", read.get(0).getToken());
        assertEquals("Ana", read.get(0).getUserName());

        String stored = context.getSharedPreferences("Usuario", Context.MODE_PRIVATE).getString("Login data", "");
        assertFalse(stored.isEmpty());
        assertFalse(stored.contains("tok-123"));
        assertFalse(stored.contains("IdTeam"));
    }
}
