package com.selratec.pixuleco;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Stand-in for the engine's image surface: the PNG file it came from, with the width and height
 * read from the file's header. No pixels are kept.
 */
class gxtkSurface {
	String path;
	int width;
	int height;

	static gxtkSurface Load(String path){
		byte[] header=new byte[24];
		try(DataInputStream in=new DataInputStream(BBGame.Game().OpenAsset(path))){
			in.readFully(header);
		}catch(IOException e){
			return null;
		}
		gxtkSurface surface=new gxtkSurface();
		surface.path=path;
		surface.width=ByteBuffer.wrap(header).getInt(16);
		surface.height=ByteBuffer.wrap(header).getInt(20);
		return surface;
	}
}
