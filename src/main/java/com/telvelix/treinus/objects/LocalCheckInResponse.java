/*
 * Wraps the Gson-exposed list of LocalCheckIn entries; being Serializable, it serializes only if
 * every element and each object those elements reference is serializable too.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class LocalCheckInResponse implements Serializable{

    @Expose
    private List<LocalCheckIn> Locals;

    public LocalCheckInResponse(List<LocalCheckIn> locals) {
        Locals = locals;
    }

    public List<LocalCheckIn> getLocals() {
        return Locals;
    }

    public void setLocals(List<LocalCheckIn> locals) {
        Locals = locals;
    }
}
