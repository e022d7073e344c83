/*
 * Encrypts and decrypts strings with AES-GCM under a key rebuilt from the device on each call.
 * encryptNew and decryptNew share only the key derivation and the IV length, so text stays
 * readable only on a device and package giving the same key.
 */
package com.telvelix.treinus.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM for stored preference values. The key is derived from the package name and the device's
 * ANDROID_ID; the stored text is Base64 of a random 12-byte IV followed by the cipher text.
 */
public class Cripto {
    private static final int IV_SIZE = 12;

    private static SecretKeySpec key(Context context) throws GeneralSecurityException {
        // Same package and ANDROID_ID always give the same seed, so the same key.
        String seed = context.getPackageName() + ":" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        // The first 16 of the 32 SHA-256 bytes make an AES-128 key.
        return new SecretKeySpec(hash, 0, 16, "AES");
    }

    public String encryptNew(Context context, String text) throws GeneralSecurityException {
        byte[] iv = new byte[IV_SIZE];
        // A fresh random IV per call makes two encryptions of the same text differ.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(context), new GCMParameterSpec(128, iv));
        byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // The 12 IV bytes come first; doFinal's output includes the 16-byte tag, so a 5-byte text
        // gives 12 + 21 = 33 bytes and 44 Base64 characters.
        byte[] out = Arrays.copyOf(iv, IV_SIZE + data.length);
        System.arraycopy(data, 0, out, IV_SIZE, data.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decryptNew(Context context, String text) throws GeneralSecurityException {
        byte[] in = Base64.decode(text, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The IV is read back from the first 12 bytes; a changed key or altered data fails the tag
        // check with a GeneralSecurityException.
        cipher.init(Cipher.DECRYPT_MODE, key(context), new GCMParameterSpec(128, in, 0, IV_SIZE));
        return new String(cipher.doFinal(in, IV_SIZE, in.length - IV_SIZE), StandardCharsets.UTF_8);
    }
}
