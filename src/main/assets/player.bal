{"width":320,"height":80,"views":[{"name":"amp_tplayer31","type":"Amp.Tplayer.amp_tplayer3","left":0,"top":0,"width":320,"height":80}]}
