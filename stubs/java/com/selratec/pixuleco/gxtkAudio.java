package com.selratec.pixuleco;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's audio device: it plays nothing. It loads samples from the assets
 * (null for a missing file) and records what each channel and the music were told, so that a
 * channel plays for its sample's length at its rate.
 */
class gxtkAudio {
	gxtkSample[] channelSample=new gxtkSample[32];
	int[] channelStart=new int[32];
	float[] channelRate=new float[32];
	float[] channelVolume=new float[32];
	String music;
	int musicFlags;
	// 0: stopped, 1: playing, 2: paused
	int musicState;
	float musicVolume=1.0f;

	gxtkSample LoadSample(String path){
		try(InputStream in=BBGame.Game().OpenAsset(path)){
			return new gxtkSample(path,in.readAllBytes());
		}catch(IOException e){
			return null;
		}
	}
	int PlaySample(gxtkSample sample,int channel,int flags){
		channelSample[channel]=sample;
		channelStart[channel]=BBGame.Game().Millisecs();
		channelRate[channel]=1.0f;
		return 0;
	}
	int ChannelState(int channel){
		gxtkSample sample=channelSample[channel];
		return sample!=null && (BBGame.Game().Millisecs()-channelStart[channel])*channelRate[channel]<sample.length ? 1 : 0;
	}
	void SetRate(int channel,float rate){
		channelRate[channel]=rate;
	}
	void SetVolume(int channel,float volume){
		channelVolume[channel]=volume;
	}
	int PlayMusic(String path,int flags){
		try(InputStream in=BBGame.Game().OpenAsset(path)){
			music=path;
			musicFlags=flags;
			musicState=1;
			return 0;
		}catch(IOException e){
			musicState=0;
			return -1;
		}
	}
	void PauseMusic(){
		if(musicState==1) musicState=2;
	}
	void ResumeMusic(){
		if(musicState==2) musicState=1;
	}
	void StopMusic(){
		musicState=0;
	}
	void SetMusicVolume(float volume){
		musicVolume=volume;
	}
}
