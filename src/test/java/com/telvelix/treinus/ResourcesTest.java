package com.telvelix.treinus;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.telvelix.treinus.databinding.HomeActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void landingLayoutInflatesThroughItsBindingWithTheCommittedIds() {
        HomeActivityBinding binding = HomeActivityBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(2131361942, binding.btnCalculators.getId());
        assertEquals("Calculadoras", binding.btnCalculators.getText().toString());
    }
}
