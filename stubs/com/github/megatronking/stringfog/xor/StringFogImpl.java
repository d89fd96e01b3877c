// Stand-in for the StringFog string-encryption library: it decodes nothing
// and hands every argument back unchanged.
package com.github.megatronking.stringfog.xor;

public class StringFogImpl {
	public static String decrypt(String s) {
		return s;
	}
}
