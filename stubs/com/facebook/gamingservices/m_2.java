// Stand-in for com.facebook.gamingservices.m_2, an obfuscated class of the Facebook SDK (outside code, not
// served): the empty result of a gaming-services dialog.
package com.facebook.gamingservices;

public class m_2 {
}
