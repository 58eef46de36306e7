package com.selratec.pixuleco;

/**
 * Stand-in for the engine runtime's language support: printing, run-time errors, array length
 * and the degrees-to-radians factor. Not the engine itself.
 */
class bb_std_lang {
	static final float D2R=(float)(Math.PI/180.0);

	static void print(String str){
		System.out.println(str);
	}
	/**
	 * A run-time error; BBGame closes the activity when its message is empty.
	 */
	static void error(String err){
		throw new RuntimeException(err);
	}
	static int length(Object[] array){
		return array.length;
	}
}
