/* Stand-in for the game's native cocos2d-x library: empty. */
