package com.selratec.pixuleco;

/**
 * Stand-in for the engine runtime's delegate base: the calls that BBGame makes into the game.
 */
class BBGameDelegate {
	void StartGame(){}
	void SuspendGame(){}
	void ResumeGame(){}
	void UpdateGame(){}
	void RenderGame(){}
	void KeyEvent(int key){}
	void TouchEvent(boolean down,float x,float y){}
	void BackButton(){}
}
