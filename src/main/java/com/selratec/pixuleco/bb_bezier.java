package com.selratec.pixuleco;

/**
 * Declares an empty class whose only member is a no-op constructor.
 */
class bb_bezier{

bb_bezier(){
}
};
