/*
 * Describes a suspension response: an action code, a phone number, dialog title and body text, and
 * a message with recipients, all public fields read directly.
 */
package com.telvelix.treinus.objects.HomeObjects;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Represents a suspended object
 */
public class Suspended {

    public enum ActionTypes {
        DEFAULT(1),
        MESSAGE(1),
        PHONE(2);

        int id;

        ActionTypes(int id){
            this.id = id;
        }

        public int getId(){
            return id;
        }

        /**
         * Returns the first constant in declaration order whose id matches, so 1 gives DEFAULT
         * rather than MESSAGE, 2 gives PHONE, and any other id, such as 0 or 5, falls back to
         * DEFAULT.
         */
        public static ActionTypes getById(int id){
            for(ActionTypes a : values()){
                if(a.getId() == id){
                    return a;
                }
            }
            return DEFAULT;
        }
    }

    public @Expose int ActionType;

    public @Expose String Phone;

    public @Expose String DialogTitle;
    public @Expose String DialogBody;
    public @Expose
    SuspendedMessage Message;

    public class SuspendedMessage {
        public @Expose String Subject;
        public @Expose String Body;
        public @Expose List<Integer> IdUserTo;
        public @Expose List<String> UserNameTo;
    }
}
