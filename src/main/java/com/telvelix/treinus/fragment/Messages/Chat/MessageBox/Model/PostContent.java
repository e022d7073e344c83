package com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model;

/**
 * Reply to posting a message. Only its success is checked, so no field is read.
 */
public class PostContent {
}
