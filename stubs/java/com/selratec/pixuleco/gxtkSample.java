package com.selratec.pixuleco;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the engine's loaded sound: the file it came from and how long it lasts, read
 * from its WAV header (0 for any other format).
 */
class gxtkSample {
	String path;
	int length;

	gxtkSample(String path,byte[] data){
		this.path=path;
		int byteRate=data.length>44 ? ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt(28) : 0;
		length=byteRate>0 ? (int)((data.length-44)*1000L/byteRate) : 0;
	}
}
