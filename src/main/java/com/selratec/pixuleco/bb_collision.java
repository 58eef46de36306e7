package com.selratec.pixuleco;

/**
 * Float geometry helpers for distances and circle or rectangle overlap tests. The circle tests
 * pass when the centre is inside the box, or when some edge lies within the radius.
 */
class bb_collision {
	public static float g_getDist( float x1,float y1,float x2,float y2 ){
		float xRes=x2-x1;
		float yRes=y2-y1;
		return (float)(Math.sqrt( xRes*xRes+yRes*yRes ));
	}
	public static float g_point_line_distance( float x1,float y1,float x2,float y2,float x3,float y3,boolean clamp ){
		float c=x2-x1;
		float d=y2-y1;
		float px;
		float py;
		if( c==0.0f && d==0.0f ){
			// degenerate line: measure to its single point
			px=x1;
			py=y1;
		}else{
			// projection of the point onto the line, limited to the segment when clamped
			float u=((x3-x1)*c+(y3-y1)*d)/(c*c+d*d);
			if( clamp ){
				float u2=bb_math.g_Max2( 0.0f,u );
				u=bb_math.g_Min2( u2,1.0f );
			}
			px=x1+u*c;
			py=y1+u*d;
		}
		return g_getDist( px,py,x3,y3 );
	}
	public static boolean g_CircleRect( float cx,float cy,float rad,float[] r ){
		// r holds four corners as x,y pairs, with indices 0-1 and 6-7 taken as opposite corners
		// for the inside test. The edges checked join corners 0-2, 0-1, 1-3 and 2-3.
		return (cx>=r[0] && cx<=r[6] && cy>=r[1] && cy<=r[7] || g_point_line_distance( r[0],r[1],r[4],r[5],cx,cy,true )<=rad || g_point_line_distance( r[0],r[1],r[2],r[3],cx,cy,true )<=rad || g_point_line_distance( r[2],r[3],r[6],r[7],cx,cy,true )<=rad || g_point_line_distance( r[4],r[5],r[6],r[7],cx,cy,true )<=rad);
	}
	public static boolean g_CircleRect2( float cx,float cy,float rad,float rx,float ry,float rw,float rh ){
		float x1=rx;
		float y1=ry;
		float x2=rx+rw;
		float y2=ry+rh;
		return (cx>=x1 && cx<=x2 && cy>=y1 && cy<=y2 || g_point_line_distance( x1,y1,x1,y2,cx,cy,true )<=rad || g_point_line_distance( x1,y1,x2,y1,cx,cy,true )<=rad || g_point_line_distance( x2,y1,x2,y2,cx,cy,true )<=rad || g_point_line_distance( x1,y2,x2,y2,cx,cy,true )<=rad);
	}
	public static int g_RectRect( float x,float y,float w,float h,float x2,float y2,float w2,float h2 ){
		// Uses strict inequalities, so rectangles that only touch do not overlap. For example,
		// x=0,w=10 against x2=10 fails 10>10 and returns 0.
		return (x<x2+w2 && x+w>x2 && y<y2+h2 && y+h>y2)?1:0;
	}
}
